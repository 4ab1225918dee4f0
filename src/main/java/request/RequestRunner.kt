package request

/** Another name of app.concurrent.ParallelRunner, the one runner of server calls. */
typealias RequestRunner = app.concurrent.ParallelRunner
