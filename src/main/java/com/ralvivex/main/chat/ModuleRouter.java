package com.ralvivex.main.chat;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Hands a BookDetailHolder request to the part of the app registered for its module and returns
 * that part's answer (null when no part handles it). The session module ("model_session")
 * answers "get_top" / "set_top" about conversations pinned to the top.
 */
public class ModuleRouter {
    public interface Module {
        Object handle(String action, Object param);
    }

    private static final ModuleRouter INSTANCE = new ModuleRouter();
    private final Map<String, Module> modules = new HashMap<>();

    private ModuleRouter() {
        final Set<Object> pinned = new HashSet<>();
        modules.put("model_session", (action, param) -> {
            if ("get_top".equals(action)) {
                return pinned.contains(param);
            }
            if ("set_top".equals(action) && param instanceof Object[] && ((Object[]) param).length == 2) {
                Object[] args = (Object[]) param;
                if (Boolean.TRUE.equals(args[1])) {
                    pinned.add(args[0]);
                } else {
                    pinned.remove(args[0]);
                }
                return Boolean.TRUE;
            }
            return null;
        });
    }

    public static ModuleRouter getInstance() {
        return INSTANCE;
    }

    public void register(String module, Module handler) {
        modules.put(module, handler);
    }

    public Object route(BookDetailHolder holder) {
        Module module = modules.get(holder.getModule());
        return module == null ? null : module.handle(holder.getAction(), holder.getParam());
    }
}
