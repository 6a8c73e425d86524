package app.culture

/**
 * The festival cultures shown when the account has no culture filter, by the culture codes that
 * festival days carry (1 the sample public holiday's, 2 Christian, 3 Buddhist/Taoist, 4 Korean,
 * 5 Muslim, 6 Hindu, 9 Sikh, 10 Tamil).
 */
object FestivalCultures {

    @JvmField
    val defaultCultures: Lazy<List<Int>> = lazy { listOf(1, 2, 3, 4, 5, 6, 9, 10) }
}
