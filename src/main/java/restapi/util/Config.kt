/*
 * Keeps fixed link strings as enum constants; callers read each one through its value property, so
 * lookups need no parsing or state.
 */
package restapi.util

// Usage:
// Config.BuyURL.value
enum class Config(val value: String) {
    BuyURL("https://realty.example/buy"),
    SellURL("https://realty.example/sell"),
    BorrowURL("https://www.lending.example"),
    InsuranceURL("https://www.coverage.example"),
    ContactURL("https://realty.example/contact");


}
