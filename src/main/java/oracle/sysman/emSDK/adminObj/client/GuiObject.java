package oracle.sysman.emSDK.adminObj.client;

/**
 * GuiObject.
 */
public class GuiObject
{
}
