package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * TargetDisplayDriver - the display driver of a target type: also the label of several
 * targets of the type.
 */
public interface TargetDisplayDriver extends DisplayDriver
{
  public String getPluralLabel(String targetType);
}
