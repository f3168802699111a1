/*
 * Turns each target notification into an indented multi-line text block and appends it to a text
 * area. The array form of notify hands each element, in order, to the single form. The two lookup
 * methods turn numeric codes into labels and fall back to a marked placeholder for codes they do
 * not list.
 */
package oracle.sysman.emSDKSamples.omsClient;

import java.text.SimpleDateFormat;

import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.sysman.emSDK.client.omsClient.TargetNotification;
import oracle.sysman.emSDK.client.omsClient.TargetNotificationListener;

public class OmsClientTargetListener extends TargetNotificationListener 
{
  /**
   * Text area that receives every block; it is set once by the constructor and never replaced.
   */
  private LWTextArea m_edit = null;

  OmsClientTargetListener(LWTextArea edit)
  {
    super();
    m_edit = edit;
  }

  protected void notify(TargetNotification  vTargets[])
  {
    for (int i = 0; i < vTargets.length; i++)
    {
      notify(vTargets[i]);
    }
  }

  protected void notify(TargetNotification tn)
  {
    String sTMP = new String("TARGET NOTIFICATION RECEIVED >>>\n");
    String sIND = new String("    ");
    // Uses a 12-hour clock with an AM/PM marker, followed by the time zone name.
    SimpleDateFormat df = new SimpleDateFormat("MM.dd.yyyy hh:mm:ss a zzz");
    String sTime = df.format(tn.getTimeStamp());

    sTMP = sTMP + sIND + "Type = " + getTypeString(tn.getType()) + "\n";
    sTMP = sTMP + sIND + "State = " + getStateString(tn.getState()) + "\n";
    sTMP = sTMP + sIND + "Node = " + tn.getNode() + "\n";
    sTMP = sTMP + sIND + "Target Name = " + tn.getTarget().name + "\n";
    sTMP = sTMP + sIND + "Target Type = " + tn.getTarget().type + "\n";
    sTMP = sTMP + sIND + "Time Stamp = " + sTime + "\n";

    // The whole block goes in with one append, so lines of one notification are not split across
    // calls.
    m_edit.append(sTMP);
  }

  /**
   * Only codes 1 to 4 have labels; any other value, including 0 or a negative code, yields the
   * placeholder instead of failing.
   */
  private String getTypeString(int iType)
  {
    String sType = new String();

    switch (iType)
    {
      case 1:
        sType = "Group Modified";
        break;
      case 2:
        sType = "Target Created";
        break;
      case 3:
        sType = "Target Destroyed";
        break;
      case 4:
        sType = "Target State Changed";
        break;
      default:
        sType = "XXX Unrecognized type";
        break;
    }

    return sType;
  }

  /**
   * The listed codes are not contiguous (0, 1, 2, then every fifth value from 15 to 35), so a code
   * such as 10 or 16 falls to the placeholder.
   */
  public static String getStateString(int iState)
  {
    String sState = new String();

    switch (iState)
    {
      case 0:
        sState = "INVALID";
        break;
      case 1:
        sState = "Unmonitored";
        break;
      case 2:
        sState = "Up";
        break;
      case 15:
        sState = "Clear";
        break;
      case 20:
        sState = "Warning";
        break;
      case 25:
        sState = "Alert";
        break;
      case 30:
        sState = "Unknown";
        break;
      case 35:
        sState = "Down";
        break;
      default:
        sState = "XXX Unrecognized state";
        break;
    }

    return sState;
  }

}
