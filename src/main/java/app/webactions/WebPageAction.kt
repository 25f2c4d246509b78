package app.webactions

/** What a web page command asks of the page controller: to load the page body of its request. */
enum class WebPageAction {
    LOAD_PAGE_BODY
}
