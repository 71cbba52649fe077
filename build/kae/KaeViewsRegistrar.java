package build.kae;

import org.jetbrains.kotlin.android.synthetic.AndroidComponentRegistrar;
import org.jetbrains.kotlin.com.intellij.mock.MockProject;
import org.jetbrains.kotlin.compiler.plugin.ComponentRegistrar;
import org.jetbrains.kotlin.config.CompilerConfiguration;

/**
 * Registers only the kotlinx.android.synthetic view support of kotlin-android-extensions.
 * From Kotlin 1.8.0 on, the plugin's own registrar first reports "no longer supported" as an error;
 * everything behind that check is still there and works on the K1 front end (Kotlin 1.9.x).
 * Options still come from AndroidCommandLineProcessor: -P plugin:org.jetbrains.kotlin.android:package=...,
 * variant=main;<res dir>. Parcelize (kotlinx.android.parcel) is not registered.
 */
public class KaeViewsRegistrar implements ComponentRegistrar {
    @Override
    public void registerProjectComponents(MockProject project, CompilerConfiguration configuration) {
        AndroidComponentRegistrar.Companion.registerViewExtensions(configuration, /* experimental */ false, project);
    }
}
