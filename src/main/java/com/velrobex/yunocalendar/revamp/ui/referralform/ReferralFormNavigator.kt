package com.velrobex.yunocalendar.revamp.ui.referralform

/** The screen a ReferralFormViewModel is attached to. */
interface ReferralFormNavigator
