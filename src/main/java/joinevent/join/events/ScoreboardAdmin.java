/*
 * Declares a class with no state whose constructor takes the plugin instance and discards it.
 */
package joinevent.join.events;

import joinevent.join.main;

public class ScoreboardAdmin {
    public ScoreboardAdmin(main Plugin) {
    }
}
