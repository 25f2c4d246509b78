package models;

/**
 * What a ModelJsonParser reads from a server JSON object: KindedHandler's parse returns a client
 * secret, a voucher or a prepay action as one. No caller calls a member of it.
 */
public interface ApiModel {
}
