/*
 * Copies three keys from the payment result map into read-only properties during construction, and
 * toString joins them into one line of text.
 */
package app.util

/**
 * The result map of Alipay's PayTask.payV2: "resultStatus" ("9000" = paid), "result" and "memo".
 */
class PayResult(private val rawResult: Map<String, String>?) {
    var resultStatus: String? = null
        private set
    var result: String? = null
        private set
    var memo: String? = null
        private set

    init {
        parse()
    }

    /**
     * Only this method sets the properties. A null map or a missing key leaves that property null,
     * and calling it again re-reads the same map.
     */
    fun parse() {
        resultStatus = rawResult?.get("resultStatus")
        result = rawResult?.get("result")
        memo = rawResult?.get("memo")
    }

    fun parseResult() = parse()

    override fun toString() = "resultStatus={$resultStatus};memo={$memo};result={$result}"
}
