package oracle.sysman.vbo.vboz;

public interface VbozTranslatorStatusCallbackOperations
{
} // interface VbozTranslatorStatusCallbackOperations
