/*
 * Lookup contract that returns the client stored under the given identifier.
 */
package com.dalvolia.oauth2.server.repository;

import com.dalvolia.oauth2.server.entity.Client;

public interface ClientRepository<T extends Client, ID> {

    public T getOne(ID id);
}
