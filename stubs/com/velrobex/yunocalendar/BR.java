// Stands for the BR class that the data-binding generator writes for the app (no generator runs in this build): the ids of the layouts' variables.
package com.velrobex.yunocalendar;

public class BR {
    public static final int _all = 0;
    public static final int viewModel = 1;
}
