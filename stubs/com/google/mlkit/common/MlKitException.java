// Stand-in for ML Kit's exception type (com.google.mlkit.common.MlKitException; not served): a failure while
// processing an image.
package com.google.mlkit.common;

public class MlKitException extends Exception {
}
