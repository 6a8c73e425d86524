package Xd

/** The zone picker's view model, as its screen names it. */
typealias RegionAdditionalInfoZonePickerViewModel =
    com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel
