/*
 * Wraps dashboard, commlog and patient endpoints of the network API behind suspend calls that each
 * return a Result. Methods that take plain parameters build a fresh HashMap on each call, and its
 * keys name the request fields. The filtered reload methods forward a map the caller built, and
 * the on-load methods send no body at all. Every call goes to the one apiService given at
 * construction, and the class keeps no other state, so calls need no set order and may be
 * repeated.
 */
package app.chat.repo

import app.network.AxleApi as ApiService
import app.result.Result
import com.ralvenia.models.AddComlogResponse
import com.ralvenia.models.FilterCommlogResponse
import com.ralvenia.models.HygieneDashboardOnLoadData
import com.ralvenia.models.PatientDashboardData
import com.ralvenia.models.PatientDetailModel
import com.ralvenia.models.ProviderDashboardOnLoadData
import com.ralvenia.models.ProviderFinancialData
import com.ralvenia.models.RegionDashboardOnLoadData
import com.ralvenia.models.StatsByHygieneDataModel
import app.network.toResult

/**
 * Each method calls one ApiService endpoint and turns the response into a Result. Any Exception
 * thrown by the call or by toResult is caught, and a Result.Failure holding it becomes the method's
 * Result, so callers get no exception from here.
 */
class DashboardRepo(private val apiService: ApiService) {

    /**
     * Sends patNum and practiceId under the lower-case keys patNum and practiceid, the same keys
     * getPatientDetails uses, so both requests name a patient the same way.
     */
    suspend fun getFilteredCommlogs(
        patNum: String?,
        practiceId: Int,
        filter: String?,
        sortBy: String?
    ): Result<FilterCommlogResponse> {
        // A null argument is still put into the map, so its key is present with a null value
        // rather than left out; the map's Any? value type allows this.
        val body = HashMap<String, Any?>().apply {
            put("patNum", patNum)
            put("practiceid", practiceId)
            put("filter", filter)
            // The key is sort_by, not sortBy; every key goes to the endpoint exactly as spelled
            // here.
            put("sort_by", sortBy)
        }

        return try {
            val response = apiService.getCommlog(body)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Unlike getFilteredCommlogs, these keys start with capitals, such as PatNum and PracticeId;
     * changing the spelling or case of either set changes what that endpoint receives.
     */
    suspend fun addCommlog(
        patNum: String?,
        practiceId: Int,
        messageBody: String?,
        messageFrom: String?
    ): Result<AddComlogResponse> {
        val body = HashMap<String, Any?>().apply {
            put("PatNum", patNum)
            put("PracticeId", practiceId)
            put("MessageBody", messageBody)
            put("MessageFrom", messageFrom)
        }

        return try {
            val response = apiService.addCommlog(body)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * For example, isAllPractices = true with practices = null and regions = null yields a body
     * holding isAllPractices=true, practices=null, isAllRegions, regions=null and chartBy, with
     * all five keys present.
     */
    suspend fun loadStatsByFinancialHygieneData(
        isAllPractices: Boolean,
        practices: String?,
        isAllRegions: Boolean,
        regions: String?,
        chartBy: Int
    ): Result<StatsByHygieneDataModel> {
        val body = HashMap<String, Any?>().apply {
            put("isAllPractices", isAllPractices)
            put("practices", practices)
            put("isAllRegions", isAllRegions)
            put("regions", regions)
            put("chartBy", chartBy)
        }

        return try {
            val response = apiService.getHygieneDashboardFinancials(body)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Takes no filters; loadFilteredProviderAnalyticsData reloads the same
     * ProviderDashboardOnLoadData type from a caller-built map.
     */
    suspend fun loadProviderAnalyticsData(): Result<ProviderDashboardOnLoadData> {
        return try {
            val response = apiService.getProviderDashboardOnload()
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * The map goes to the endpoint as given, even when it is null; this method neither adds keys
     * nor checks them.
     */
    suspend fun loadProviderFinancialData(map: HashMap<String, Any>?): Result<ProviderFinancialData> {
        return try {
            val response = apiService.getProviderDashboardFinancials(map)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun loadHygieneAnalyticsData(): Result<HygieneDashboardOnLoadData> {
        return try {
            val response = apiService.getHygieneDashboardOnload()
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Returns the same RegionDashboardOnLoadData type as loadFilteredGarnoRexData, which sends a
     * filter map instead of nothing.
     */
    suspend fun loadGarnoRexData(): Result<RegionDashboardOnLoadData> {
        return try {
            val response = apiService.getRegionDashboardOnload()
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Builds no body here, so the caller's map alone decides which filter fields reach the reload
     * endpoint.
     */
    suspend fun loadFilteredHygieneAnalyticsData(map: HashMap<String, Any>?): Result<HygieneDashboardOnLoadData> {
        return try {
            val response = apiService.reloadHygieneDashboard(map)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun loadFilteredProviderAnalyticsData(map: HashMap<String, Any>?): Result<ProviderDashboardOnLoadData> {
        return try {
            val response = apiService.reloadProviderDashboard(map)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    suspend fun loadFilteredGarnoRexData(map: HashMap<String, Any>?): Result<RegionDashboardOnLoadData> {
        return try {
            val response = apiService.reloadRegionDashboard(map)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * For example, getPatientsList(20, 0, null) sends PageSize=20, PageIndex=0 and Name=null.
     */
    suspend fun getPatientsList(pageSize: Int, pageIndex: Int, name: String?): Result<PatientDashboardData> {
        val body = HashMap<String, Any?>().apply {
            put("PageSize", pageSize)
            put("PageIndex", pageIndex)
            put("Name", name)
        }

        return try {
            val response = apiService.getPatientBasicList(body)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }

    /**
     * Uses the same patNum and practiceid keys as getFilteredCommlogs, not the capitalised keys
     * that addCommlog sends.
     */
    suspend fun getPatientDetails(patNum: String?, practiceId: Int): Result<PatientDetailModel> {
        val body = HashMap<String, Any?>().apply {
            put("patNum", patNum)
            put("practiceid", practiceId)
        }

        return try {
            val response = apiService.getPatientDetailsNew(body)
            response.toResult()
        } catch (e: Exception) {
            Result.Failure(e)
        }
    }
}
