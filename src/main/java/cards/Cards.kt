package cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import uitext.UiText

/**
 * The cards of the day-by-day events list: a card with a leading picture or icon, a title, a
 * subtitle, a caption and, at the end, the text of the day. A click on the card runs [onClick].
 */
@Composable
private fun ListCard(
    modifier: Modifier,
    elevation: Float,
    colors: CardColors,
    border: BorderStroke?,
    shape: Shape?,
    onClick: () -> Unit,
    leading: @Composable RowScope.() -> Unit,
    title: UiText?,
    titleStyle: TextStyle?,
    subtitle: UiText?,
    caption: UiText?,
    trailing: UiText?,
) {
    Card(
        onClick = onClick,
        modifier = modifier,
        shape = shape ?: CardDefaults.shape,
        colors = colors,
        elevation = CardDefaults.cardElevation(defaultElevation = elevation.dp),
        border = border,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            leading()
            Column(modifier = Modifier.weight(1f)) {
                title?.let { Text(it.asString(), style = titleStyle ?: MaterialTheme.typography.titleMedium) }
                subtitle?.let { Text(it.asString(), style = MaterialTheme.typography.bodyMedium) }
                caption?.let { Text(it.asString(), style = MaterialTheme.typography.bodySmall) }
            }
            trailing?.let { Text(it.asString(), style = MaterialTheme.typography.labelMedium) }
        }
    }
}

/** An event or birthday card: [icon] in [iconTint], the title, the date or time, the account and the day. */
@Composable
fun EventCard(
    modifier: Modifier,
    elevation: Float,
    colors: CardColors,
    border: BorderStroke?,
    shape: Shape?,
    onClick: () -> Unit,
    icon: ImageVector,
    iconTint: Color,
    iconBackground: Color?,
    title: UiText,
    subtitle: UiText?,
    caption: UiText?,
    dayText: UiText?,
) {
    ListCard(modifier, elevation, colors, border, shape, onClick, {
        Icon(icon, contentDescription = null, tint = iconTint, modifier = Modifier.size(24.dp))
    }, title, null, subtitle, caption, dayText)
}

/** A festival card with its picture loaded from [imageUrl]; a click on the picture runs [onImageClick]. */
@Composable
fun UrlImageCard(
    modifier: Modifier,
    elevation: Float,
    colors: CardColors,
    border: BorderStroke?,
    shape: Shape?,
    onClick: () -> Unit,
    imageUrl: String,
    onImageClick: () -> Unit,
    imageModifier: Modifier?,
    title: UiText?,
    description: UiText?,
    caption: UiText?,
    countDown: UiText?,
) {
    ListCard(modifier, elevation, colors, border, shape, onClick, {
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = (imageModifier ?: Modifier.size(48.dp)).clickable(onClick = onImageClick),
        )
    }, title, null, description, caption, countDown)
}

/** A festival card with the picture [painter]; a click on the picture runs [onImageClick]. */
@Composable
fun PainterCard(
    modifier: Modifier,
    elevation: Float,
    colors: CardColors,
    border: BorderStroke?,
    shape: Shape?,
    onClick: () -> Unit,
    painter: Painter,
    onImageClick: () -> Unit,
    imageModifier: Modifier?,
    title: UiText?,
    description: UiText?,
    caption: UiText?,
    countDown: UiText?,
) {
    ListCard(modifier, elevation, colors, border, shape, onClick, {
        Image(
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = (imageModifier ?: Modifier.size(48.dp)).clickable(onClick = onImageClick),
        )
    }, title, null, description, caption, countDown)
}

/**
 * A note card: [icon] in [iconColor], the note's text in [titleStyle] and the text of its day. The
 * picture, subtitle and caption slots are empty for notes.
 */
@Composable
fun NoteCard(
    modifier: Modifier,
    elevation: Float,
    colors: CardColors,
    border: BorderStroke?,
    shape: Shape?,
    onClick: () -> Unit,
    image: Painter?,
    imageUrl: String?,
    onImageClick: (() -> Unit)?,
    icon: ImageVector?,
    iconColor: Color,
    iconBackground: Color?,
    iconModifier: Modifier?,
    overline: UiText?,
    overlineStyle: TextStyle?,
    title: UiText?,
    titleStyle: TextStyle?,
    subtitle: UiText?,
    subtitleStyle: TextStyle?,
    dayText: UiText?,
    dayTextStyle: TextStyle?,
) {
    ListCard(modifier, elevation, colors, border, shape, onClick, {
        if (icon != null) Icon(icon, contentDescription = null, tint = iconColor, modifier = iconModifier ?: Modifier.size(24.dp))
    }, title, titleStyle, subtitle, overline, dayText)
}
