/*
 * Groups the posters that are listed under one day label.
 */
package ixrerio.app.ixrerio.model.anime

data class ScheduleData (
    val day: String,
    val animes: List<Poster>
)
