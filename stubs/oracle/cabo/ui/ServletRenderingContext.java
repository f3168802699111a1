// Stand-in for the web UI library's rendering context of a servlet's response.
package oracle.cabo.ui;

import java.io.Writer;

import javax.servlet.Servlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.cabo.ui.io.OutputMethod;

public class ServletRenderingContext extends RenderingContext
{
  private HttpServletRequest m_request;
  private HttpServletResponse m_response;

  public ServletRenderingContext(Servlet servlet, HttpServletRequest request,
                                 HttpServletResponse response, Writer out)
  {
    super(new OutputMethod(out));
    m_request = request;
    m_response = response;
  }

  public HttpServletRequest getRequest()
  {
    return m_request;
  }

  public HttpServletResponse getResponse()
  {
    return m_response;
  }
}
