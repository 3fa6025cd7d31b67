package velterel.nikkorihazard;

/**
 * The proxy of the server side; ClientProxy replaces it on the client.
 */
public class CommonProxy
{
    public void init()
    {

    }

    public void setupClient()
    {

    }
}
