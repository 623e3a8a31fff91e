// Stand-in for the client of the remote store publishing API; nothing in the app calls it.
package unnamed;

public class ApiClient {
}
