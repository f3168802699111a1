package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * MnemonicUtils.
 */
public class MnemonicUtils
{
}
