// Stand-in for the servlet engine the reporting servlets were written for, in the one thing they ask
// of it: each request carries the folder that the web server serves as the attribute
// org.apache.jserv.DOCUMENT_ROOT. The container's web.xml puts this filter in front of the servlets.
package org.apache.jserv;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

public class DocumentRootFilter implements Filter
{
  private String m_root;

  public void init(FilterConfig config)
  {
    m_root = config.getServletContext().getRealPath("/");
  }

  public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
    throws IOException, ServletException
  {
    request.setAttribute("org.apache.jserv.DOCUMENT_ROOT", m_root);
    chain.doFilter(request, response);
  }

  public void destroy()
  {
  }
}
