// Stand-in for B4A's library DateUtils (b4a.example.dateutils): the app names it only as a field type.
package b4a.example;

public class dateutils {
}
