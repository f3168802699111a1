package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtcetDBACartridgeOPSMsg bundle: the parallel server instance metric
 * event tests of the DBA cartridge (VtcetOPSTestsDatasource). It is the only class of its
 * family, so ResourceBundle.getBundle returns it for every locale.
 * <p>
 * The test definitions name each metric only by its cartridge, class and resource ids: the texts
 * say those ids in the form that VtdEventGenerator gives a bounded event's messages (label,
 * instance label, threshold prompts, alert and warning results), with the operator the definition
 * names. Keys CCRR01 to CCRR07 belong to the test of class CC and resource RR; 100001CC is the
 * instance label of class CC; 10000000 to 10000005 are shared.
 */
public class VtcetDBACartridgeOPSMsg extends ListResourceBundle
{
  /**
   * Returns the key and text pairs of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    { "910401", "Class 91 Resource 04 Event" },
    { "910402", "The event test is triggered if resource 04 of class 91 of the DBA cartridge is greater than the threshold values given." },
    { "910404", "{0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "910405", "Class 91 Resource 04 Event cleared." },
    { "910406", "Class 91" },
    { "910407", "{0} {1} Resource 04" },
    { "910601", "Class 91 Resource 06 Event" },
    { "910602", "The event test is triggered if resource 06 of class 91 of the DBA cartridge is greater than the threshold values given." },
    { "910604", "{0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "910605", "Class 91 Resource 06 Event cleared." },
    { "910606", "Class 91" },
    { "910607", "{0} {1} Resource 06" },
    { "910701", "Class 91 Resource 07 Event" },
    { "910702", "The event test is triggered if resource 07 of class 91 of the DBA cartridge is greater than the threshold values given." },
    { "910704", "{0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "910705", "Class 91 Resource 07 Event cleared." },
    { "910706", "Class 91" },
    { "910707", "{0} {1} Resource 07" },
    { "1510001", "Class 151 Resource 00 Event" },
    { "1510002", "The event test is triggered if resource 00 of class 151 of the DBA cartridge is greater than or equal to the threshold values given." },
    { "1510004", "{0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "1510005", "Class 151 Resource 00 Event cleared." },
    { "1510006", "Class 151" },
    { "1510007", "{0} {1} Resource 00" },
    { "1510101", "Class 151 Resource 01 Event" },
    { "1510102", "The event test is triggered if resource 01 of class 151 of the DBA cartridge is greater than or equal to the threshold values given." },
    { "1510104", "{0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "1510105", "Class 151 Resource 01 Event cleared." },
    { "1510106", "Class 151" },
    { "1510107", "{0} {1} Resource 01" },
    { "10000000", "DBA" },
    { "10000001", "Alert Threshold" },
    { "10000002", "Warning Threshold" },
    { "10000003", "Number of Occurrences" },
    { "10000191", "Class 91 Instance(s)" },
    { "100001151", "Class 151 Instance(s)" },
  };
}
