package j70

/**
 * The provider of the bundled model. The model loader logs its failures under this class's
 * simple name; nothing else of it is called yet.
 */
class ModelProvider
