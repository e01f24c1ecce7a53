package s1;

/**
 * Stand-in for the ad SDK's load error, which no registry here serves. The stand-in ads never
 * fail to load, so none is made.
 */
public class m_2 {
}
