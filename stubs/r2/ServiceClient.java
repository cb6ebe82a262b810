// Stand-in for Play services' GmsClient: getService.
package r2;

import p2.ServiceCall;

public abstract class ServiceClient implements ServiceCall {
}
