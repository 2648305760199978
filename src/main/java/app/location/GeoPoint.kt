package app.location

/** A place: coordinates and the display name of its city ("locality, country"). */
data class GeoPoint(
    val latitude: Double,
    val longitude: Double,
    val cityName: String
)
