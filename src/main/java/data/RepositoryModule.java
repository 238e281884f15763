package data;

import android.content.Context;
import android.content.SharedPreferences;

/** Where the repositories keep their data: one preferences file per source (0 rides, 1 profile, 2 chats). */
public class RepositoryModule {
    private static final String[] NAMES = {"rides", "profile", "chats"};

    public SharedPreferences source(Context context, int kind) {
        return context.getSharedPreferences("repository_" + NAMES[Math.max(0, Math.min(kind, 2))], Context.MODE_PRIVATE);
    }
}
