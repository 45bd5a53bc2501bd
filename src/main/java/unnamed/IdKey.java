package unnamed;

class IdKey extends ImageRegistry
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
