// app.calendar.repo.FestivalRepository is the name some callers import for app.calendar.repository.FestivalRepository.
package app.calendar.repo

typealias FestivalRepository = app.calendar.repository.FestivalRepository
