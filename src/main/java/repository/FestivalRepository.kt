// repository.FestivalRepository is the name some callers import for app.calendar.repository.FestivalRepository.
package repository

typealias FestivalRepository = app.calendar.repository.FestivalRepository
