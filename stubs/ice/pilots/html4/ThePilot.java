// Stand-in for the HTML viewer's handler of HTML content: holds the DOM of the shown page.
package ice.pilots.html4;

import ice.storm.Pilot;

public class ThePilot extends Pilot
{
  private DDocument m_document;

  public ThePilot(DDocument document)
  {
    m_document = document;
  }

  public DDocument getDocument()
  {
    return m_document;
  }
}
