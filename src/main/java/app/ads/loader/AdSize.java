/*
 * Names three ad sizes, declared in order from smallest to largest.
 */
package app.ads.loader;

public enum AdSize {
    Small,
    Medium,
    Large
}
