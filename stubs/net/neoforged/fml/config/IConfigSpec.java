// Stand-in for FML's net.neoforged.fml.config.IConfigSpec: a spec that corrects a loaded file and then serves it.
package net.neoforged.fml.config;

import com.electronwill.nightconfig.core.CommentedConfig;

public interface IConfigSpec {
    /** Sets every missing, mistyped or out-of-range entry to its default, with its comment; true if any changed. */
    boolean correct(CommentedConfig config);

    void acceptConfig(CommentedConfig config);
}
