package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * English texts of the VtcetDECCartridgeMsg bundle: the host metric event tests of the data
 * gatherer's DEC cartridge (VtcetHostDECTestsDatasource). It is the only class of its family,
 * so ResourceBundle.getBundle returns it for every locale.
 * <p>
 * The test definitions name each metric only by its cartridge, class and resource ids: the texts
 * say those ids in the form that VtdEventGenerator gives a bounded event's messages (label,
 * instance label, threshold prompts, alert and warning results), with the operator the definition
 * names. Keys CCRR01 to CCRR07 belong to the test of class CC and resource RR; 100001CC is the
 * instance label of class CC; 10000000 to 10000005 are shared.
 */
public class VtcetDECCartridgeMsg extends ListResourceBundle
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
    { "050101", "Class 05 Resource 01 Event" },
    { "050102", "The event test is triggered if resource 01 of class 05 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "050105", "Class 05 Resource 01 Event cleared." },
    { "050106", "Class 05" },
    { "050107", "{0} {1} Resource 01" },
    { "050201", "Class 05 Resource 02 Event" },
    { "050202", "The event test is triggered if resource 02 of class 05 of the DEC cartridge is less than or equal to the threshold values given." },
    { "050205", "Class 05 Resource 02 Event cleared." },
    { "050206", "Class 05" },
    { "050207", "{0} {1} Resource 02" },
    { "050301", "Class 05 Resource 03 Event" },
    { "050302", "The event test is triggered if resource 03 of class 05 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "050305", "Class 05 Resource 03 Event cleared." },
    { "050306", "Class 05" },
    { "050307", "{0} {1} Resource 03" },
    { "070401", "Class 07 Resource 04 Event" },
    { "070402", "The event test is triggered if resource 04 of class 07 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "070405", "Class 07 Resource 04 Event cleared." },
    { "070406", "Class 07" },
    { "070407", "{0} {1} Resource 04" },
    { "070501", "Class 07 Resource 05 Event" },
    { "070502", "The event test is triggered if resource 05 of class 07 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "070505", "Class 07 Resource 05 Event cleared." },
    { "070506", "Class 07" },
    { "070507", "{0} {1} Resource 05" },
    { "070601", "Class 07 Resource 06 Event" },
    { "070602", "The event test is triggered if resource 06 of class 07 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "070605", "Class 07 Resource 06 Event cleared." },
    { "070606", "Class 07" },
    { "070607", "{0} {1} Resource 06" },
    { "070801", "Class 07 Resource 08 Event" },
    { "070802", "The event test is triggered if resource 08 of class 07 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "070805", "Class 07 Resource 08 Event cleared." },
    { "070806", "Class 07" },
    { "070807", "{0} {1} Resource 08" },
    { "070901", "Class 07 Resource 09 Event" },
    { "070902", "The event test is triggered if resource 09 of class 07 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "070905", "Class 07 Resource 09 Event cleared." },
    { "070906", "Class 07" },
    { "070907", "{0} {1} Resource 09" },
    { "071001", "Class 07 Resource 10 Event" },
    { "071002", "The event test is triggered if resource 10 of class 07 of the DEC cartridge is greater than or equal to the threshold values given." },
    { "071005", "Class 07 Resource 10 Event cleared." },
    { "071006", "Class 07" },
    { "071007", "{0} {1} Resource 10" },
    { "10000000", "DEC" },
    { "10000001", "Alert Threshold" },
    { "10000002", "Warning Threshold" },
    { "10000003", "Number of Occurrences" },
    { "10000004", "Warning for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "10000005", "Alert for {0} {1}: threshold of {2} crossed.  Current value = {3}." },
    { "10000105", "Class 05 Instance(s)" },
    { "10000107", "Class 07 Instance(s)" },
  };
}
