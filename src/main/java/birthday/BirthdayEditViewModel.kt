// birthday.BirthdayEditViewModel is the name the birthday screen's refresh gives birthday.BirthdayViewModel.
package birthday

typealias BirthdayEditViewModel = BirthdayViewModel
