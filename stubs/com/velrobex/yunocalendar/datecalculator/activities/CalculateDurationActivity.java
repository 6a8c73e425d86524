// Stands for the date calculator's screen (com.velrobex.yunocalendar.datecalculator, whose code is
// not in the tree): the drawer opens it with the weeks' first day under "firstDayOfWeek"; the
// screen itself shows nothing here.
package com.velrobex.yunocalendar.datecalculator.activities;

import androidx.appcompat.app.AppCompatActivity;

public class CalculateDurationActivity extends AppCompatActivity {
}
