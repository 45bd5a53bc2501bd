/*
 * A resource identified only by its key: the hash is the key, and it equals any non-null object
 * whose hashCode is that key.
 */
package unnamed;

class IdKey extends Resource
{
    int tag;

    IdKey()
    {
        this.tag = 0;
    }

    public int hashCode()
    {
        return this.key;
    }

    public boolean equals(Object obj)
    {
        if(obj == null)
            return false;
        else
            return this.key == obj.hashCode();
    }

}
