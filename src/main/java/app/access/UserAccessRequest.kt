package app.access

/*
 * Stands in for the body of User/UpdateUserAccess, which AxleApi, ProfileRepo and the user access
 * coroutine name (also as d7.UserAccess and requests.AccessRequest) but the first commit lacks:
 * the user whose access level changes, and the new level.
 */
data class UserAccessRequest(val loginId: Int, val userRole: String)
