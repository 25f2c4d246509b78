/*
 * Contract for producing an int sample from one int argument.
 */
package distribution;

public interface IntSampler {
 int sample(int i);
}
