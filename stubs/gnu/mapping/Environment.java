// Stand-in for Kawa's gnu.mapping.Environment: bindings keyed by symbol. Nothing here reads an
// environment's name, so none is kept.
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

public class Environment {
    private final Map<Symbol, Object> bindings = new HashMap<>();

    public static Environment make(String name) {
        return new Environment();
    }

    public void put(Symbol key, Object value) {
        bindings.put(key, value);
    }

    /**
     * An unbound symbol gives null here; Kawa throws.
     */
    public Object get(Symbol key) {
        return bindings.get(key);
    }

    public boolean isBound(Symbol key) {
        return bindings.containsKey(key);
    }
}
