// Stands for kotlinx-datetime's LocalDate under the shrunk names the notes' view model and jobs import.
package ni

typealias r_2 = kotlinx.datetime.LocalDate

typealias BirthdayFormState = kotlinx.datetime.LocalDate
