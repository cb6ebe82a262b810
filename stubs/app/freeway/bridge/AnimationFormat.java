// Stand-in for Lottie's FileExtension.
package app.freeway.bridge;

public enum AnimationFormat {
    JSON,
    ZIP
}
