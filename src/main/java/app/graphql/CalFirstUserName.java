package app.graphql;

import com.apollographql.apollo.api.l;

/**
 * Stateless, so every instance returns the same name "calFirstUser".
 */
final class CalFirstUserName implements l {
    CalFirstUserName() {
    }

    @Override
    public String name() {
        return "calFirstUser";
    }
}
