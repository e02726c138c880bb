// Stand-in for the tag manager's fetcher for SDK levels below 8 (renamed into this package);
// HttpURLConnection serves on every level this app runs on, so it fetches as HttpStreamFetcher does.
package valnorel;

class LegacyUrlFetcher extends HttpStreamFetcher {
}
