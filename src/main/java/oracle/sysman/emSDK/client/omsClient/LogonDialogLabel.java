package oracle.sysman.emSDK.client.omsClient;

import oracle.ewt.lwAWT.LWLabel;

/**
 * LogonDialogLabel - the label of a field of the logon dialog; its mnemonic moves the focus to
 * the field.
 */
public class LogonDialogLabel extends LWLabel
{
  public LogonDialogLabel(String text)
  {
    super(text);
  }
}
