package appcheck

/** Firebase App Check under the names this package's callers use (one adapter: b6.d_2). */
typealias ServiceClient = b6.d_2

typealias ServiceClientListener = b6.c_2
