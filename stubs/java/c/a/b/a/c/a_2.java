// Stand-in for the Google Mobile Ads SDK, which is not served: an object wrapper that the ads
// manager takes; no member is called.
package c.a.b.a.c;

public interface a_2 {
}
