// Stand-in names: the shrinker renamed BirthdayFormState = kotlinx.datetime.LocalDate; the alias keeps the name the code imports.
package app.calendar.date

typealias BirthdayFormState = kotlinx.datetime.LocalDate
