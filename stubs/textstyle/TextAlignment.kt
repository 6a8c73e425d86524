// Stand-in for Compose's TextAlign (boxed) under the name the birthday card's glue gives it (textstyle.TextAlignment), the same as e1.i_2: its value (3 Center).
package textstyle

class TextAlignment(value: Int) : e1.i_2(value)
