package s1;

/**
 * Stand-in for the ad SDK's ad error, which no registry here serves. The stand-in ads never fail,
 * so none is made.
 */
public class a_2 {
}
