/*
 * Unchecked exception that wraps either a cause or a message; only the cause constructor records a
 * numeric code.
 */
package com.example.yunlian.farmer.network.exception

class ApiException : RuntimeException {

    private var code: Int? = null

    constructor(throwable: Throwable, code: Int) : super(throwable) {
        this.code = code
    }

    constructor(message: String) : super(Throwable(message))
}
