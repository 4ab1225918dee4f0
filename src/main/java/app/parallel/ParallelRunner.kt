package app.parallel

/** The app's one ParallelRunner (app.concurrent), under the name this package's callers use. */
typealias ParallelRunner = app.concurrent.ParallelRunner
